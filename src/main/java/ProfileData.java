import java.util.Vector;

/**
 * Plain profile holder. Level, exp, gold and the stats are shorts, so values above 32767 do not
 * fit.
 */
public final class ProfileData {
    public short level;
    public short exp;
    public short gold;
    public short power;
    public short defense;
    public short speed;
    public String name;
    public int id;
    public byte type;
    public Vector items;
    /** The context menu opens in state 0 or -5. */
    public int state;
    /** Food choices are ignored in status 2. */
    public int status;
}
