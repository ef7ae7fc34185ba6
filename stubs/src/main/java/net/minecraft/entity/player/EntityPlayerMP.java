// Stand-in for Minecraft 1.12.2, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(World world, String name) {
        super(world, name);
    }

    /** canUseCommand: the integrated server's owner, the first player, may use every command (cheats on); the others none. */
    @Override
    public boolean func_70003_b(int permLevel, String commandName) {
        return func_184102_h().func_184103_al().players.indexOf(this) == 0;
    }
}
