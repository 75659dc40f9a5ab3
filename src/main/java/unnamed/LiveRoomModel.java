/*
 * Holds live-room state as KVO-annotated fields that are changed through setValue or
 * notifyKvoEvent: room, microphone and seat constants, one cached LiveRoom per group id, and
 * LiveSeat objects per room. LiveRoom.get looks rooms up in a shared ObjectCache whose factory
 * starts each room idle. updateSeats fills seats from server role states, keyed by the role values
 * 41 to 45, and buildSeatStates turns them back into a list with one seat's state replaced.
 * currentLiveRoom starts as the room for id 0.
 */
package unnamed;

import android.os.Environment;
import android.util.SparseArray;

import com.duowan.fw.kvo.KvoAnnotation;

import java.util.ArrayList;
import java.util.List;

import protocol.GroupMemberRoler;
import protocol.GroupRolerState;
import protocol.GroupRolerStateType;

public class LiveRoomModel extends BaseModule2 {
    /**
     * 房间状态
     */
    public final static int STATE_IDLE = 0;  // 未初始状态
    public final static int STATE_ENTERING = 1; // 进入房间中
    public final static int STATE_RUNNING = 2; // 房间进入成功

    /**
     * 麦克风状态
     */
    public final static int MIC_CLOSE = 0; // 麦克风关闭状态
    public final static int MIC_OPEN = 1; // 麦克风开启状态
    public final static int MIC_OPENING = 2; // 麦克风准备开启状态
    public final static int MIC_CLOSING = 3; // 麦克风准备关闭状态

    /**
     * 视频麦位
     */
    public final static int LIVE_GUEST_1 = 0;
    public final static int LIVE_GUEST_2 = 1;
    public final static int LIVE_GUEST_3 = 2;
    public final static int LIVE_GUEST_4 = 3;
    public final static int LIVE_GUEST_5 = 4;

    /**
     * Built once at class load from the external storage root and the two PathConfig directories,
     * and it ends in "/live/".
     */
    public final static String LIVE_LOG_PATH = StringUtils3.join(Environment.getExternalStorageDirectory().getAbsolutePath(), "/", PathConfig.rootDir, "/", PathConfig.appDir, "/live/");

    /**
     * Works out to 5, since 4 - 0 + 1 = 5.
     */
    public final static int COUNT_SEATS = LIVE_GUEST_5 - LIVE_GUEST_1 + 1;


    public static class LiveSeat extends KvoEvent.BaseMemberHolder {
        public long roomId; // groupId
        @KvoAnnotation(a = "uid")
        public long uid;
        @KvoAnnotation(a = "state")
        public int state = STATE_IDLE;
        @KvoAnnotation(a = "speaking")
        public boolean speaking = false;
        /**
         * When a seat is created by updateSeats, this holds its role value, from 41 to 45.
         */
        public int seatIndex;

        public LiveSeat(long roomId, int seatIndex) {
            this.roomId = roomId;
            this.seatIndex = seatIndex;
        }

        /**
         * Uses setValue so observers see state and speaking change; uid keeps its value.
         */
        public void reset() {
            setValue("state", STATE_IDLE);
            setValue("speaking", false);
        }
    }

    public static class LiveRoom extends KvoEvent.BaseMemberHolder {
        /**
         * Shared by all rooms; its factory receives the roomId used as the cache key.
         */
        public static ObjectCache roomCache = ObjectCache.create(LiveRoom.class.getName(), new LiveRoomFactory());
        // 群ID
        public long roomId;

        public long subSid;

        public boolean inSession = false;
        public String channelKey = null;

        public volatile int version = 0;

        // 当前房间状态
        @KvoAnnotation(a = "state")
        public int state = STATE_IDLE;

        // 当前视频麦位信息
        @KvoAnnotation(a = "seats")
        public SparseArray<LiveSeat> seats = new SparseArray<LiveSeat>(COUNT_SEATS);

        @KvoAnnotation(a = "micState")
        public int micState = MIC_CLOSE;

        @KvoAnnotation(a = "mute")
        public boolean mute = false;

        @KvoAnnotation(a = "speaking")
        public boolean speaking = false;


        public LiveRoom() {
        }

        /**
         * A null list sends no event. Roles outside 41..45 are skipped, and a missing seat is
         * created and stored under its role value, so a state for role 43 creates LiveSeat(roomId,
         * 43) at key 43.
         */
        public void updateSeats(List<GroupRolerState> states) {
            if (states != null) {
                for (GroupRolerState rolerState : states) {
                    if (rolerState.roler.getValue() >= 41
                            && rolerState.roler.getValue() <= 45) {
                        LiveSeat seat = seats.get(rolerState.roler.getValue());
                        if (seat == null) {
                            seat = new LiveSeat(roomId, rolerState.roler.getValue());
                            seats.put(seat.seatIndex, seat);
                        }
                        // The state is assigned directly rather than through setValue, so only the
                        // single "seats" event below announces the changes.
                        seat.state = rolerState.state.getValue();
                    }
                }

                notifyKvoEvent("seats");
            }
        }

        public List<GroupRolerState> buildSeatStates(GroupMemberRoler currentSeat,
                                                     GroupRolerStateType currentState) {
            // Emits one entry per stored seat in ascending key order and replaces the state only
            // where the seat index equals currentSeat. For example, seats 41 and 43 with
            // currentSeat 43 and state S give 41 with its stored state and 43 with S. If
            // currentSeat has no stored seat, no entry carries currentState.
            List<GroupRolerState> states = new ArrayList<GroupRolerState>(COUNT_SEATS);

            for (int index = 0; index < seats.size(); index++) {
                LiveSeat seat = seats.valueAt(index);
                GroupRolerState.Builder builder = GroupRolerState.newBuilder()
                        .roler(GroupMemberRoler.valueOf(seat.seatIndex));

                if (seat.seatIndex != currentSeat.getValue()) {
                    builder.state(GroupRolerStateType.valueOf(seat.state));
                } else {
                    builder.state(currentState);
                }

                states.add(builder.build());
            }

            return states;
        }

        public static LiveRoom get(long roomId) {
            // Looks the room up in roomCache, whose factory makes idle rooms keyed by id.
            return roomCache.get(roomId, true).getAs(LiveRoom.class);
        }

        public void reset() {
            // Each seat's reset fires its own events before the seats are dropped, but clearing
            // the array itself sends no "seats" event.
            for (int index = 0; index < seats.size(); index++) {
                seats.valueAt(index).reset();
            }
            seats.clear();

            setValue("mute", false);
            setValue("speaking", false);

            setValue("state", STATE_IDLE);
            setValue("micState", MIC_CLOSE);

            // These plain fields carry no KVO annotation, so they are assigned directly.
            inSession = false;
            channelKey = null;
            version = 0;
        }
    }

    // 活动房间
    @KvoAnnotation(a = "currentLiveRoom")
    public LiveRoom currentLiveRoom = LiveRoom.get(0);


    public final static String Kvo_currentLiveRoom = "currentLiveRoom";
}
