package unnamed;

/**
 * A kvo source under another name.
 */
public class KvoDataBase extends Kvo.BaseMemberHolder {
}
