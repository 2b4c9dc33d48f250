/**
 * Abstract BaseView subclass that adds no members of its own.
 */
public abstract class AbstractScreenA extends BaseView {
}
