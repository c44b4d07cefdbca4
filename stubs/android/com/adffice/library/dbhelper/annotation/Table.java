/*
 * Stand-in for the outside ORM library com.adffice.library.dbhelper (not available as a
 * dependency), written from the app's own calls: names the table a class is stored in.
 */
package com.adffice.library.dbhelper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {

    String name();
}
