/*
 * KVO data holder whose hotAdList, bound under the key "hotAdList", starts empty and is replaced
 * by AdListManager.storeHotAds.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;

import java.util.ArrayList;
import java.util.List;

import protocol.MessagePub;

public class HotAdStore extends KvoDataBase {
    public static final String Kvo_hotAdList = "hotAdList";
    @KvoAnnotation(name = Kvo_hotAdList)
    public List<MessagePub> hotAdList = new ArrayList<MessagePub>();
}
