/**
 * Plain mutable record of a slot's type, count, quality, flags, value and label.
 */
public final class ItemSlot {
    public byte type;
    public byte count;
    public byte quality;
    public boolean selected;
    public boolean equipped;
    public int value;
    public String label;
}
