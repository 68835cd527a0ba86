// Stand-in for NeoForge's FluidStack: a fluid and an amount.
package net.neoforged.neoforge.fluids;

import net.minecraft.world.level.material.Fluid;

public record FluidStack(Fluid fluid, int amount) {
    public Fluid getFluid() {
        return fluid;
    }
}
