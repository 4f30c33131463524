/*
 * Stand-in for ARouter's @Route (the router's own package finds routes only through its Gradle plugin or by
 * scanning an APK's dex files). Kept at run time so that the stand-in router can find the routes.
 */
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Route {
    String path();
}
