/*
 * Carries one user message, with its text, times, type, sender info and ids, as nine tagged
 * fields. Instances come only from Builder.build(). The private constructor copies the builder's
 * fields, and setBuilder keeps unknown fields. equals and hashCode cover the same nine fields, so
 * a new field has to be added to the constructor, both builder paths, equals and hashCode
 * together.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserMsg extends Message {

  /**
   * Unset fields stay null. For example, an unset msgtype is null, not UserMsgContactReceive, so
   * readers must fall back to these constants themselves.
   */
  public static final Long DEFAULT_REVISION = 0L;
  public static final String DEFAULT_MESSAGE = "";
  public static final Long DEFAULT_TIMESTAMP = 0L;
  public static final UserMsgType DEFAULT_MSGTYPE = UserMsgType.UserMsgContactReceive;
  public static final Long DEFAULT_GID = 0L;
  public static final MessageContentType DEFAULT_CONTENTTYPE = MessageContentType.MessageContentTypeTxt;
  public static final Long DEFAULT_STORETIME = 0L;
  public static final Long DEFAULT_DESTUID = 0L;

  /**
   * Tag numbers, not field order, identify values on the wire. Renumbering a tag breaks decoding
   * of messages encoded with the old numbers.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long revision;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String message;

  @ProtoField(tag = 3, type = Message.Datatype.INT64)
  public final Long timestamp;

  @ProtoField(tag = 5, type = Message.Datatype.ENUM)
  public final UserMsgType msgtype;

  @ProtoField(tag = 6)
  public final UserInfo userinfo;

  @ProtoField(tag = 9, type = Message.Datatype.UINT64)
  public final Long gid;

  @ProtoField(tag = 10, type = Message.Datatype.ENUM)
  public final MessageContentType contentType;

  @ProtoField(tag = 11, type = Message.Datatype.INT64)
  public final Long storetime;

  /**
   * UINT64 lands in a signed Long, so values above 9223372036854775807 read as negative; INT64
   * fields such as timestamp and storetime are signed on the wire as well.
   */
  @ProtoField(tag = 12, type = Message.Datatype.UINT64)
  public final Long destuid;

  private UserMsg(Builder builder) {
    this.revision = builder.revision;
    this.message = builder.message;
    this.timestamp = builder.timestamp;
    this.msgtype = builder.msgtype;
    this.userinfo = builder.userinfo;
    this.gid = builder.gid;
    this.contentType = builder.contentType;
    this.storetime = builder.storetime;
    this.destuid = builder.destuid;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserMsg)) return false;
    UserMsg other = (UserMsg) o;
    return equals(revision, other.revision)
        && equals(message, other.message)
        && equals(timestamp, other.timestamp)
        && equals(msgtype, other.msgtype)
        && equals(userinfo, other.userinfo)
        && equals(gid, other.gid)
        && equals(contentType, other.contentType)
        && equals(storetime, other.storetime)
        && equals(destuid, other.destuid);
  }

  @Override
  public int hashCode() {
    // Enum hashes are identity-based, so this value can differ between JVM runs and must not be
    // stored or sent. The userinfo step depends on UserInfo's own hashCode.
    int result = hashCode;
    if (result == 0) {
      result = revision != null ? revision.hashCode() : 0;
      result = result * 37 + (message != null ? message.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (msgtype != null ? msgtype.hashCode() : 0);
      result = result * 37 + (userinfo != null ? userinfo.hashCode() : 0);
      result = result * 37 + (gid != null ? gid.hashCode() : 0);
      result = result * 37 + (contentType != null ? contentType.hashCode() : 0);
      result = result * 37 + (storetime != null ? storetime.hashCode() : 0);
      result = result * 37 + (destuid != null ? destuid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserMsg> {

    public Long revision;
    public String message;
    public Long timestamp;
    public UserMsgType msgtype;
    public UserInfo userinfo;
    public Long gid;
    public MessageContentType contentType;
    public Long storetime;
    public Long destuid;

    public Builder() {
      super();
    }

    /**
     * Field copies are shallow, so the builder shares the same UserInfo object as the source
     * message.
     */
    public Builder(UserMsg message) {
      super(message);
      if (message == null) return;
      this.revision = message.revision;
      // Here message is the constructor parameter, so message.message reads the source's text
      // field.
      this.message = message.message;
      this.timestamp = message.timestamp;
      this.msgtype = message.msgtype;
      this.userinfo = message.userinfo;
      this.gid = message.gid;
      this.contentType = message.contentType;
      this.storetime = message.storetime;
      this.destuid = message.destuid;
    }

    public Builder revision(Long revision) {
      this.revision = revision;
      return this;
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder msgtype(UserMsgType msgtype) {
      this.msgtype = msgtype;
      return this;
    }

    public Builder userinfo(UserInfo userinfo) {
      this.userinfo = userinfo;
      return this;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder contentType(MessageContentType contentType) {
      this.contentType = contentType;
      return this;
    }

    public Builder storetime(Long storetime) {
      this.storetime = storetime;
      return this;
    }

    /**
     * <pre>
     * 目标id
     * </pre>
     */
    public Builder destuid(Long destuid) {
      this.destuid = destuid;
      return this;
    }

    @Override
    public UserMsg build() {
      // Nothing is validated, so a UserMsg with no fields set still builds without error.
      return new UserMsg(this);
    }
  }
}
