package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Routes packets of one PType (group) and SP (command) to the method; flags names the thread (see
 * AppHub).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ProtoRoute {
    int group();
    int command();
    int flags() default 0;
}
