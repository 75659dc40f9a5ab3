package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Routes packets of one PType (type or ptype) and SP (subType or sptype) to the method; mode names
 * the thread (see AppHub).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ProtoHandler {
    int type() default -1;
    int subType() default -1;
    int ptype() default -1;
    int sptype() default -1;
    int mode() default 0;
}
