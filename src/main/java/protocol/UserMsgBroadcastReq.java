/*
 * Holds a request that wraps a UserMsg with settings describing where and how to broadcast it. The
 * Builder collects the values, and build() runs the private constructor, which freezes uids into
 * an unmodifiable copy and keeps unknown fields. equals and hashCode span all nine fields, and
 * hashCode caches its result in the inherited field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserMsgBroadcastReq extends Message {

  /**
   * Unset fields stay null. For example, brange is null rather than BroadcastRange_Specified when
   * not set, and realtime is null rather than false.
   */
  public static final Long DEFAULT_GID = 0L;
  public static final List<UidRange> DEFAULT_UIDS = Collections.emptyList();
  public static final BroadcastRange DEFAULT_BRANGE = BroadcastRange.BroadcastRange_Specified;
  public static final Long DEFAULT_PUSHUID = 0L;
  public static final Integer DEFAULT_EVENT = 0;
  public static final Long DEFAULT_TIMELIMIT = 0L;
  public static final Long DEFAULT_BID = 0L;
  public static final Boolean DEFAULT_REALTIME = false;

  @ProtoField(tag = 1)
  public final UserMsg msg;

  /**
   * <pre>
   * 广播到哪个频道
   * </pre>
   */
  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final Long gid;

  /**
   * <pre>
   * 广播的用户范围
   * </pre>
   */
  @ProtoField(tag = 3, label = Message.Label.REPEATED)
  public final List<UidRange> uids;

  /**
   * <pre>
   * 广播的范围
   * </pre>
   */
  @ProtoField(tag = 4, type = Message.Datatype.ENUM)
  public final BroadcastRange brange;

  /**
   * <pre>
   * 发起推送的用户id
   * </pre>
   */
  @ProtoField(tag = 8, type = Message.Datatype.UINT64)
  public final Long pushUid;

  /**
   * <pre>
   * 用户推送事件
   * </pre>
   */
  @ProtoField(tag = 9, type = Message.Datatype.UINT32)
  public final Integer event;

  /**
   * <pre>
   * 推送时限
   * </pre>
   */
  @ProtoField(tag = 10, type = Message.Datatype.INT64)
  public final Long timelimit;

  /**
   * <pre>
   * 广播id
   * </pre>
   */
  @ProtoField(tag = 20, type = Message.Datatype.UINT64)
  public final Long bid;

  /**
   * <pre>
   * true-实时广播，false-非实时广播
   * </pre>
   */
  @ProtoField(tag = 30, type = Message.Datatype.BOOL)
  public final Boolean realtime;

  private UserMsgBroadcastReq(Builder builder) {
    this.msg = builder.msg;
    this.gid = builder.gid;
    // Unmodifiable copy: later edits to the builder's uids list do not reach this message, and the
    // message's own list cannot be changed.
    this.uids = immutableCopyOf(builder.uids);
    this.brange = builder.brange;
    this.pushUid = builder.pushUid;
    this.event = builder.event;
    this.timelimit = builder.timelimit;
    this.bid = builder.bid;
    this.realtime = builder.realtime;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserMsgBroadcastReq)) return false;
    UserMsgBroadcastReq other = (UserMsgBroadcastReq) o;
    return equals(msg, other.msg)
        && equals(gid, other.gid)
        && equals(uids, other.uids)
        && equals(brange, other.brange)
        && equals(pushUid, other.pushUid)
        && equals(event, other.event)
        && equals(timelimit, other.timelimit)
        && equals(bid, other.bid)
        && equals(realtime, other.realtime);
  }

  @Override
  public int hashCode() {
    // A null or empty uids list contributes 1, not 0. Example with only gid = 5L set: the steps
    // give 0, then 5, then 5*37+1 = 186, and each of the six later null fields multiplies by 37,
    // with int overflow wrapping the result. The brange enum hash makes the value differ between
    // JVM runs.
    int result = hashCode;
    if (result == 0) {
      result = msg != null ? msg.hashCode() : 0;
      result = result * 37 + (gid != null ? gid.hashCode() : 0);
      result = result * 37 + (uids != null ? uids.hashCode() : 1);
      result = result * 37 + (brange != null ? brange.hashCode() : 0);
      result = result * 37 + (pushUid != null ? pushUid.hashCode() : 0);
      result = result * 37 + (event != null ? event.hashCode() : 0);
      result = result * 37 + (timelimit != null ? timelimit.hashCode() : 0);
      result = result * 37 + (bid != null ? bid.hashCode() : 0);
      result = result * 37 + (realtime != null ? realtime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserMsgBroadcastReq> {

    public UserMsg msg;
    public Long gid;
    public List<UidRange> uids;
    public BroadcastRange brange;
    /**
     * These public fields may be set directly, which bypasses the null-element check in the uids
     * setter.
     */
    public Long pushUid;
    public Integer event;
    public Long timelimit;
    public Long bid;
    public Boolean realtime;

    public Builder() {
      super();
    }

    public Builder(UserMsgBroadcastReq message) {
      super(message);
      if (message == null) return;
      this.msg = message.msg;
      this.gid = message.gid;
      // copyOf gives the builder its own list, so adding UidRange entries here leaves the source
      // message unchanged.
      this.uids = copyOf(message.uids);
      this.brange = message.brange;
      this.pushUid = message.pushUid;
      this.event = message.event;
      this.timelimit = message.timelimit;
      this.bid = message.bid;
      this.realtime = message.realtime;
    }

    public Builder msg(UserMsg msg) {
      this.msg = msg;
      return this;
    }

    /**
     * <pre>
     * 广播到哪个频道
     * </pre>
     */
    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    /**
     * <pre>
     * 广播的用户范围
     * </pre>
     */
    public Builder uids(List<UidRange> uids) {
      // checkForNulls rejects a list holding a null element when it is set, rather than when it is
      // encoded.
      this.uids = checkForNulls(uids);
      return this;
    }

    /**
     * <pre>
     * 广播的范围
     * </pre>
     */
    public Builder brange(BroadcastRange brange) {
      this.brange = brange;
      return this;
    }

    /**
     * <pre>
     * 发起推送的用户id
     * </pre>
     */
    public Builder pushUid(Long pushUid) {
      this.pushUid = pushUid;
      return this;
    }

    /**
     * <pre>
     * 用户推送事件
     * </pre>
     */
    public Builder event(Integer event) {
      // Takes any Integer; no check ties it to a known event number.
      this.event = event;
      return this;
    }

    /**
     * <pre>
     * 推送时限
     * </pre>
     */
    public Builder timelimit(Long timelimit) {
      this.timelimit = timelimit;
      return this;
    }

    /**
     * <pre>
     * 广播id
     * </pre>
     */
    public Builder bid(Long bid) {
      this.bid = bid;
      return this;
    }

    /**
     * <pre>
     * true-实时广播，false-非实时广播
     * </pre>
     */
    public Builder realtime(Boolean realtime) {
      this.realtime = realtime;
      return this;
    }

    @Override
    public UserMsgBroadcastReq build() {
      // Nothing is validated here, so a request with no msg builds without error.
      return new UserMsgBroadcastReq(this);
    }
  }
}
