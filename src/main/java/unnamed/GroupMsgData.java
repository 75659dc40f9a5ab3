/*
 * Holds the shared, KVO-observed group message state: a stack of current chat gids and two
 * concurrent maps from gid to message container and to send cache, which GroupMsgCenter reads and
 * fills. The Kvo_ constants repeat the annotation names so observers can refer to the fields by
 * name.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;

import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

public class GroupMsgData extends KvoDataBase {
    @KvoAnnotation(name = "currentChatGidStack")
    public Stack<Long> currentChatGidStack = new Stack<>();
    @KvoAnnotation(name = "gidMsgContainerMap")
    public ConcurrentHashMap<Long, ChatMessageList> gidMsgContainerMap = new ConcurrentHashMap<>();

    public static final String Kvo_currentChatGidStack = "currentChatGidStack";
    public static final String Kvo_gidMsgContainerMap = "gidMsgContainerMap";
    public static final String Kvo_gidSendMsgCache = "gidSendMsgCache";

    public static long SYSTEM_PUBLIC_GID = 10001;

    @KvoAnnotation(name = "gidSendMsgCache")
    public ConcurrentHashMap<Long, UserSendCache> gidSendMsgCache = new ConcurrentHashMap<>();
}
