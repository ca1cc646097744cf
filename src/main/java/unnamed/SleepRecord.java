/*
 * Holds one row of the sleep table, one field per column.
 */
package unnamed;

/**
 * 睡眠记录实体类
 */
public final class SleepRecord
{
	public int id;
	public int sleepTime;
	public int getUpTime;
	public int isOpenAirplane;
	public int isSilent;
	public int isOnClock;
}
