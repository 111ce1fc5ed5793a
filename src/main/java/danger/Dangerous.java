package danger;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Designates that a particular method is known to throw a Danger exception in certain (or all) circumstances.
 * <br><br>
 * Includes any form of code that may affect your computer in irreversible (or near-irreversible) ways.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Dangerous {

}
