package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Routes packets of one PType (type or module) and SP (subType or subCmd) to the method, once its
 * object is registered with AppHub. mode, thread or cmd names the thread (see AppHub); min and max
 * bound the packet's status code.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ProtocolHandler {
    /**
     * NetTask.Callback under the name some callbacks use.
     */
    interface Callback extends NetTask.Callback {
    }

    int type() default -1;
    int subType() default -1;
    int module() default -1;
    int subCmd() default -1;
    int mode() default 0;
    int thread() default 0;
    int cmd() default 0;
    int min() default Integer.MIN_VALUE;
    int max() default Integer.MAX_VALUE;
}
