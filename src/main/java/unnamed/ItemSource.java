package unnamed;

/**
 * The items of a picker: how many there are, the text of each and the widest text in characters.
 */
public abstract class ItemSource {
    public abstract int getItemCount();
    public abstract String formatItem(int index);
    public abstract int getItemWidth();
}
