package unnamed;

/**
 * A kvo source under another name.
 */
public class BaseMemberHolder extends Kvo.BaseMemberHolder {
}
