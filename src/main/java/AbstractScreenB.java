/**
 * Abstract BaseView subtype with no members; subclasses supply all behaviour.
 */
public abstract class AbstractScreenB extends BaseView {
}
