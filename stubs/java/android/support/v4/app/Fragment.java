/*
 * Stands in for the support library's android.support.v4.app.Fragment, which arouter-compiler 1.5.2
 * looks up by name when it checks the type of each @Route class (it fails without it). Gradle's
 * jetifier renames that lookup to androidx.fragment.app.Fragment; a Maven build has no jetifier.
 * No route of this app is a fragment, so nothing makes one.
 */
package android.support.v4.app;

/**
 * A type for arouter-compiler's fragment check only.
 */
public class Fragment {
}
