// Stand-in for Rhino's @HideFromJS: keeps a member out of scripts' reach.
package dev.latvian.mods.rhino.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HideFromJS {
}
