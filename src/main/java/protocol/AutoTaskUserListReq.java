/*
 * Empty request for the automatic-task user list. Lacking fields, all instances compare equal and
 * hash to 0, and the builder passes nothing to the Message base beyond itself.
 */
package protocol;

import com.squareup.wire.Message;

/**
 * 自动任务用户列表
 */
public final class AutoTaskUserListReq extends Message {

	private AutoTaskUserListReq(Builder builder) {
		setBuilder(builder);
	}
	
	@Override
	public boolean equals(Object obj) {
		return (obj instanceof AutoTaskUserListReq);
	}
	
	@Override
	public int hashCode() {
		return 0;
	}

	public static Builder newBuilder() {
		return new Builder();
	}
	
	public static final class Builder extends Message.Builder<AutoTaskUserListReq> {
		
		public Builder() {
			
		}
		
		public Builder(AutoTaskUserListReq message) {
			super(message);
		}
		
		@Override
		public AutoTaskUserListReq build() {
			return new AutoTaskUserListReq(this);
		}
		
	}
}
