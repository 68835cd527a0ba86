// Stand-in for NeoForge's FluidStack: a fluid, an amount and its components.
package net.neoforged.neoforge.fluids;

import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.world.level.material.Fluid;

/**
 * Being a record, this stub compares equal by fluid, amount and components, unlike NeoForge's
 * FluidStack class.
 */
public record FluidStack(Fluid fluid, int amount, DataComponentPatch components) {
    public FluidStack(Fluid fluid, int amount) {
        this(fluid, amount, DataComponentPatch.EMPTY);
    }

    public Fluid getFluid() {
        return fluid;
    }

    public int getAmount() {
        return amount;
    }

    public DataComponentPatch getComponentsPatch() {
        return components;
    }

    @Override
    public String toString() {
        return amount + " " + fluid + " " + components;
    }
}
