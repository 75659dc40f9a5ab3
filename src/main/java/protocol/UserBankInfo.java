/*
 * Holds one user's bank-card record (uid, real name, ID number, sex, city, bank, card number and
 * reserved phone) as an immutable Wire message. Values are gathered in the mutable nested Builder,
 * either field by field through chained setters or copied from an existing instance. build() then
 * passes the builder to a private constructor that snapshots them into final fields. Equality
 * compares all eight fields, and the hash is computed from the same fields once and then cached.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class UserBankInfo extends Message {

  /**
   * The constructor does not apply these defaults: a field the builder never set stays null, and
   * these constants give the value to use in its place.
   */
  public static final Long DEFAULT_ID = 0L;
  public static final String DEFAULT_NAME = "";
  public static final String DEFAULT_IDCODE = "";
  public static final String DEFAULT_SEX = "";
  public static final String DEFAULT_CITY = "";
  public static final String DEFAULT_BANKNAME = "";
  public static final String DEFAULT_ACCOUNTNO = "";
  public static final String DEFAULT_MOBILE = "";

  /**
   * 用户uid
   */
  @ProtoField(tag = 2, type = UINT64)
  public final Long id;

  /**
   * 真实姓名
   */
  @ProtoField(tag = 3, type = STRING)
  public final String name;

  /**
   * 身份证号码
   */
  @ProtoField(tag = 4, type = STRING)
  public final String idcode;

  /**
   * 性别
   */
  @ProtoField(tag = 5, type = STRING)
  public final String sex;

  /**
   * 所在城市
   */
  @ProtoField(tag = 6, type = STRING)
  public final String city;

  /**
   * 所属银行
   */
  @ProtoField(tag = 7, type = STRING)
  public final String bankName;

  /**
   * 银行卡号
   */
  @ProtoField(tag = 8, type = STRING)
  public final String accountNo;

  /**
   * 预留手机号
   */
  @ProtoField(tag = 9, type = STRING)
  public final String mobile;

  /**
   * Copies builder values by reference with no checks, so a card number or ID code in any format,
   * or null, is kept exactly as given.
   */
  private UserBankInfo(Builder builder) {
    this.id = builder.id;
    this.name = builder.name;
    this.idcode = builder.idcode;
    this.sex = builder.sex;
    this.city = builder.city;
    this.bankName = builder.bankName;
    this.accountNo = builder.accountNo;
    this.mobile = builder.mobile;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserBankInfo)) return false;
    UserBankInfo o = (UserBankInfo)other;
    // Compares field by field in declaration order and stops at the first field that differs.
    return equals(id, o.id)
        && equals(name, o.name)
        && equals(idcode, o.idcode)
        && equals(sex, o.sex)
        && equals(city, o.city)
        && equals(bankName, o.bankName)
        && equals(accountNo, o.accountNo)
        && equals(mobile, o.mobile);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a set
    // of fields whose hash really is 0, such as all eight null, is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = id != null ? id.hashCode() : 0;
      // Each step multiplies by 37 and adds the next field's hash, letting int arithmetic wrap.
      // For example, id 1L with every other field null gives 37 to the seventh power, 94931877133,
      // which wraps to 442596621.
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (idcode != null ? idcode.hashCode() : 0);
      result = result * 37 + (sex != null ? sex.hashCode() : 0);
      result = result * 37 + (city != null ? city.hashCode() : 0);
      result = result * 37 + (bankName != null ? bankName.hashCode() : 0);
      result = result * 37 + (accountNo != null ? accountNo.hashCode() : 0);
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserBankInfo> {

    public Long id;
    public String name;
    public String idcode;
    public String sex;
    public String city;
    public String bankName;
    public String accountNo;
    public String mobile;

    public Builder() {
    }

    /**
     * Starts a builder pre-filled from an existing record so a copy can be made with a few fields
     * changed; a null record gives an empty builder.
     */
    public Builder(UserBankInfo message) {
      super(message);
      if (message == null) return;
      this.id = message.id;
      this.name = message.name;
      this.idcode = message.idcode;
      this.sex = message.sex;
      this.city = message.city;
      this.bankName = message.bankName;
      this.accountNo = message.accountNo;
      this.mobile = message.mobile;
    }

    /**
     * 用户uid
     */
    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    /**
     * 真实姓名
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * 身份证号码
     */
    public Builder idcode(String idcode) {
      this.idcode = idcode;
      return this;
    }

    /**
     * 性别
     */
    public Builder sex(String sex) {
      this.sex = sex;
      return this;
    }

    /**
     * 所在城市
     */
    public Builder city(String city) {
      this.city = city;
      return this;
    }

    /**
     * 所属银行
     */
    public Builder bankName(String bankName) {
      this.bankName = bankName;
      return this;
    }

    /**
     * 银行卡号
     */
    public Builder accountNo(String accountNo) {
      this.accountNo = accountNo;
      return this;
    }

    /**
     * 预留手机号
     */
    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    @Override
    public UserBankInfo build() {
      return new UserBankInfo(this);
    }
  }
}
