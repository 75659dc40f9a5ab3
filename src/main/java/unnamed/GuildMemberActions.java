/*
 * Shared action entries for common action dialogs, each pairing an integer with a string resource.
 * Some entries share a label but differ in the integer. For example, SET_MANAGER has 2 and
 * SET_MANAGER_MEMBER has 1, KICK_OFF has 3 and KICK_OFF_MEMBER has 2, and REMOVE_MANAGER has 2 and
 * REMOVE_MANAGER_MEMBER has 1. Callers must therefore pick the constant itself rather than match
 * entries by label.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.dialog.CommonActionDialog;

public class GuildMemberActions {
   public static final CommonActionDialog.ActionItem ALBUM = new CommonActionDialog.ActionItem(0, R.string.album);
   public static final CommonActionDialog.ActionItem HOMEPAGE = new CommonActionDialog.ActionItem(0, R.string.user_homepage);
   public static final CommonActionDialog.ActionItem KICK_OFF;
   public static final CommonActionDialog.ActionItem KICK_OFF_MEMBER = new CommonActionDialog.ActionItem(2, R.string.kick_off_guild);
   public static final CommonActionDialog.ActionItem MAN = new CommonActionDialog.ActionItem(0, R.string.man);
   public static final CommonActionDialog.ActionItem REMOVE_ASSISTANT = new CommonActionDialog.ActionItem(1, R.string.remove_guild_assistant);
   public static final CommonActionDialog.ActionItem REMOVE_CONTACT;
   public static final CommonActionDialog.ActionItem REMOVE_MANAGER;
   public static final CommonActionDialog.ActionItem REMOVE_MANAGER_MEMBER = new CommonActionDialog.ActionItem(1, R.string.remove_guild_manager);
   public static final CommonActionDialog.ActionItem SET_ASSISTANT;
   public static final CommonActionDialog.ActionItem SET_MANAGER;
   public static final CommonActionDialog.ActionItem SET_MANAGER_MEMBER;
   public static final CommonActionDialog.ActionItem TAKE_PHOTO = new CommonActionDialog.ActionItem(1, R.string.take_photo);
   public static final CommonActionDialog.ActionItem WOMAN = new CommonActionDialog.ActionItem(1, R.string.woman);


   static {
      // The static block assigns the six finals that have no initializer at their declaration.
      // Together with the declared ones, each constant is created once, when the class is
      // initialized.
      REMOVE_CONTACT = new CommonActionDialog.ActionItem(0, R.string.remove_contact);
      SET_ASSISTANT = new CommonActionDialog.ActionItem(1, R.string.set_guild_assistant);
      REMOVE_MANAGER = new CommonActionDialog.ActionItem(2, R.string.remove_guild_manager);
      SET_MANAGER = new CommonActionDialog.ActionItem(2, R.string.set_guild_manager);
      KICK_OFF = new CommonActionDialog.ActionItem(3, R.string.kick_off_guild);
      SET_MANAGER_MEMBER = new CommonActionDialog.ActionItem(1, R.string.set_guild_manager);
   }
}
