package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Realm (its native core cannot load on a desktop JVM): names the model classes of a
 * schema module.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    /**
     * Lacks Realm's allClasses and naming-policy members.
     */
    Class<?>[] classes() default {};

    boolean library() default false;
}
