package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.kvo.KvoArray;

import java.util.regex.Pattern;

public class TaskModel extends BaseModule2 {
    public static final String Kvo_dailyTaskStateList = "dailyTaskStateList";
    public static final String Kvo_haveFinishNewbieTask = "haveFinishNewbieTask";
    public static final String Kvo_haveNewTaskNotice = "haveNewTaskNotice";
    public static final String Kvo_newbieTaskStateList = "newbieTaskStateList";
    public static final String Kvo_unFinishedTask = "unFinishedTask";
    public static final int MaxUserNickLength = 15;
    public static final Pattern USER_NICK_REGEX;
    public static final Pattern PHONE_NUM_REGEX;
    public static final Pattern PWD_REGEX;
    public static final Pattern VERIFYCODE_REGEX;
    public static final Pattern AGE_REGEX;
    public static final Pattern SIGNATURE_REGEX;
    @KvoAnnotation(name = "newbieTaskStateList") public KvoArray.KvoList<UserTaskData> newbieTaskStateList;
    @KvoAnnotation(name = "dailyTaskStateList") public KvoArray.KvoList<UserTaskData> dailyTaskStateList;
    @KvoAnnotation(name = "haveNewTaskNotice") public boolean haveNewTaskNotice;
    @KvoAnnotation(name = "haveFinishNewbieTask") public boolean haveFinishNewbieTask;
    @KvoAnnotation(name = "unFinishedTask") public int unFinishedTask;

    static {
        USER_NICK_REGEX = Pattern.compile("[^\\u0001-\\u0020\\u0040\\u007f-\\u009F\\u00ad\\u0483-\\u0489\\u0559-\\u055a\\u058a\\u0591-\\u05bd\\u05bf\\u05c1-\\u05c2\\u05c4-\\u05c7\\u0606-\\u060a\\u063b-\\u063f\\u0674\\u06e5-\\u06e6\\u070f\\u076e-\\u077f\\u0a51\\u0a75\\u0b44\\u0b62-\\u0b63\\u0c62-\\u0c63\\u0ce2-\\u0ce3\\u0d62-\\u0d63\\u135f\\u200b-\\u200f\\u2028-\\u202e\\u2044\\u2071\\uf701-\\uf70e\\uf710-\\uf71a\\ufb1e\\ufc5e-\\ufc62\\ufeff\\ufffc]+");
        PHONE_NUM_REGEX = Pattern.compile("^(1)[0-9]{10}");
        PWD_REGEX = Pattern.compile("[A-Za-z0-9]{6,20}");
        VERIFYCODE_REGEX = Pattern.compile("[0-9]{6}(\\s)*");
        AGE_REGEX = Pattern.compile("[0-9]{1,3}(\\s)*");
        SIGNATURE_REGEX = Pattern.compile("[\\s\\S]{0,30}");
    }

    public TaskModel() {
        super();
        this.newbieTaskStateList = new KvoArray.KvoList<UserTaskData>(this, "newbieTaskStateList");
        this.dailyTaskStateList = new KvoArray.KvoList<UserTaskData>(this, "dailyTaskStateList");
        this.haveNewTaskNotice = false;
        this.haveFinishNewbieTask = false;
        this.unFinishedTask = 0;
    }
}
