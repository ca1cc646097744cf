package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yelong.healthforsleep.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Feeds a list of sleep records to a ListView. Each position gets its own inflated row view, which
 * is kept in viewCache and reused for that position only. removeLeft and removeRight start an
 * animation on the cached row, and the animation listeners delete the record afterwards. Each
 * row's slip button reports toggles through SlipToggleListener; both paths require setListener to
 * have been called.
 */
public final class SleepListAdapter extends BaseAdapter {
    /**
     * Raw list whose elements are cast to SleepRecord wherever they are read.
     */
    ArrayList items;
    private LayoutInflater inflater;
    /**
     * Maps a position to its row view; it must be cleared whenever positions shift, because the
     * row listeners are bound to positions.
     */
    Map<Integer,View> viewCache;
    ItemChangeListener listener;
    private Animation currentAnimation;

    public SleepListAdapter(Context context, ArrayList list) {
        this.inflater = LayoutInflater.from(context);
        this.items = list;
        this.viewCache = new HashMap();
    }

    public final void removeLeft(int index) {
        // Nothing happens without a listener or when the row has no cached view yet, for example
        // just after a removal and before the rows are rebuilt.
        if(listener != null && viewCache.containsKey(index)) {
            this.currentAnimation = AnimationUtils.loadAnimation(viewCache.get(index).getContext(), R.anim.item_remove_left);
            this.currentAnimation.setAnimationListener(new RemoveLeftAnimationListener(this,index));
            viewCache.get(index).startAnimation(this.currentAnimation);
        }
    }

    public final void setListener(ItemChangeListener listener) {
        this.listener = listener;
    }

    public final void removeRight(int index) {
        if(listener != null && viewCache.containsKey(index)) {
            this.currentAnimation = AnimationUtils.loadAnimation(viewCache.get(index).getContext(), R.anim.item_remove_right);
            this.currentAnimation.setAnimationListener(new RemoveRightAnimationListener(this,index));
            viewCache.get(index).startAnimation(this.currentAnimation);
        }
    }

    public final int getCount() {
        // A null list shows as zero rows.
        return this.items != null?this.items.size():0;
    }

    public final Object getItem(int pos) {
        return this.items.get(pos);
    }

    public final long getItemId(int pos) {
        // A row's id is its position.
        return pos;
    }

    public final View getView(int pos, View view, ViewGroup parent) {
        // The recycled view passed in is ignored; a row is inflated only once per position and
        // taken from viewCache afterwards.
        if(this.viewCache.get(pos) == null) {
            ItemViewHolder newHolder = new ItemViewHolder(this);
            view = this.inflater.inflate(R.layout.layout_main_item, null);
            newHolder.titleText = view.findViewById(R.id.layout_main_item_titleText);
            newHolder.checkBox = view.findViewById(R.id.layout_main_item_checkBox);
            newHolder.getupTimeText = view.findViewById(R.id.layout_main_item_getupTime);
            newHolder.sleepTimeText = view.findViewById(R.id.layout_main_item_sleepTime);
            this.viewCache.put(pos,view);
            // The toggle listener keeps this position, which stays correct because viewCache is
            // cleared whenever records are removed.
            newHolder.checkBox.setListener(new SlipToggleListener(this, pos));
            view.setTag(newHolder);
        } else {
            view = this.viewCache.get(pos);
        }

        ItemViewHolder holder = (ItemViewHolder)view.getTag();
        // Rows are numbered from 1, so position 0 shows 1.
        holder.titleText.setText(String.format("健康睡眠%1$s", String.valueOf(pos + 1)));
        int sleepTime = ((SleepRecord)this.items.get(pos)).sleepTime;
        int getUpTime = ((SleepRecord)this.items.get(pos)).getUpTime;
        TextView timeText = holder.getupTimeText;
        // Seconds become hours and minutes, with leftover seconds dropped: 27000 gives 7 and
        // 1800/60 = 30, shown as "07:30".
        int hours = sleepTime / 3600;
        int minutes = sleepTime % 3600 / 60;
        String hoursText = String.format("%02d",hours);
        String minutesText = String.format("%02d",minutes);
        timeText.setText(hoursText + ":" + minutesText);
        timeText = holder.sleepTimeText;
        // The same split is shown with hour and minute labels; 100 hours or more prints three
        // digits.
        hours = getUpTime / 3600;
        minutes = getUpTime % 3600 / 60;
        hoursText = String.format("%02d",hours);
        minutesText = String.format("%02d",minutes);
        timeText.setText(hoursText + "小时" + minutesText + "分");
        // Only isOnClock == 1 shows as checked; any other value shows as unchecked.
        if(((SleepRecord)this.items.get(pos)).isOnClock == 1) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        return view;
    }
}
