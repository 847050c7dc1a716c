/*
 * Field annotation kept at runtime and read through reflection, carrying a single string value.
 */
package meta.field;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldName {
    /**
     * Has no default, so every use of the annotation has to supply it.
     */
    String value();
}
