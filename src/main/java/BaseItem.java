/**
 * Abstract base type holding one int field, value, and no behaviour of its own.
 */
abstract class BaseItem {
    int value;
}
