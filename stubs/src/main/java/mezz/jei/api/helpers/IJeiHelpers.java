// Stand-in for JEI's IJeiHelpers: reaches JEI's helpers.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
