/*
 * Decides whether a nickname is acceptable, returning false for null or blank input.
 */
package unnamed;

public class NickValidator {
	public static boolean isValidNick(String nick) {
		if (nick != null) {
			String trimmed = nick.trim();
			// The 15-character limit counts the untrimmed string, including surrounding spaces,
			// while the pattern only sees the trimmed text.
			if (!trimmed.isEmpty() && nick.length() <= 15) {
				return TaskModel.USER_NICK_REGEX.matcher(trimmed).matches();
			}
		}
		return false;
	}
}
