/*
 * Checks NumberRange's item count, its two-digit text, null for indexes outside 0 to count - 1,
 * and its width in characters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class NumberRangeTest {

    @Test
    public void itemsCoverBothBoundsAsTwoDigitText() {
        ItemSource months = new NumberRange(1, 12);
        assertEquals(12, months.getItemCount());
        assertEquals("01", months.formatItem(0));
        assertEquals("12", months.formatItem(11));
        assertNull(months.formatItem(-1));
        assertNull(months.formatItem(12));
    }

    @Test
    public void widthCountsTheLargerMagnitudeAndAMinusSign() {
        assertEquals(2, new NumberRange(0, 59).getItemWidth());
        // From -10 to 5 the widest text is -10, three characters counting the minus sign.
        assertEquals(3, new NumberRange(-10, 5).getItemWidth());
    }
}
