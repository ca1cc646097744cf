package unnamed;

/**
 * Presents an inclusive integer range as indexed, zero-padded text items.
 */
public final class NumberRange extends ItemSource {
    private int minValue;
    private int maxValue;

    public NumberRange(int min, int max) {
        this.minValue = min;
        this.maxValue = max;
    }

    @Override
    public final int getItemCount() {
        // Example: 0..59 gives 60 items.
        return this.maxValue - this.minValue + 1;
    }

    @Override
    public final String formatItem(int index) {
        // Index 5 of 0..59 gives "05"; out-of-range indexes give null.
        return index >= 0 && index < this.getItemCount() ? String.format("%02d", this.minValue + index) : null;
    }

    @Override
    public final int getItemWidth() {
        // Example: -12..5 gives two digits plus one for the minus sign, so 3.
        int len = Integer.toString(Math.max(Math.abs(this.maxValue), Math.abs(this.minValue))).length();
        return this.minValue < 0 ? len + 1 : len;
    }
}
