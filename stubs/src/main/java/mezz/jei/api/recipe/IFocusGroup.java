// Stand-in for JEI's IFocusGroup: what the user looked up.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
