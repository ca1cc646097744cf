/*
 * Carries a recommended sleep duration, both as a number and as text.
 */
package unnamed;

import java.io.Serializable;

/**
 * 睡眠建议
 */
public final class SleepSuggestion implements Serializable {

	double hours;
	String description;

    public final String getDescription() {
        return description;
    }

    public final double getHours() {
        return hours;
    }
}
