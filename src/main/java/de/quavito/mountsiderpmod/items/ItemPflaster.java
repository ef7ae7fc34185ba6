/*
 * Defines a single-use item that acts only on the server side (field_72995_K false) and only on
 * another player. It applies func_70691_i with 4.0F to that player and shrinks the held stack by
 * one. The right-click override finds its target by a name lookup, while the entity-interaction
 * override uses the clicked entity directly. When the checks fail, both overrides return a pass or
 * false result and leave the stack as it was.
 */
package de.quavito.mountsiderpmod.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemPflaster extends Item
{
	public ItemPflaster()
	{
		// Set in the constructor, so each instance carries this value before ModItems chains its
		// key, registry name and tab onto it.
		this.func_77625_d(1);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		// Everything below happens only when field_72995_K is false; otherwise control drops to
		// the PASS result at the end.
		if(!worldIn.field_72995_K) {
			
			// The lookup uses the user's own func_70005_c_ value, and the branch below acts only
			// if the result is a different player object.
			EntityPlayer clickedPlayer = worldIn.func_72924_a(playerIn.func_70005_c_());
			if (clickedPlayer != null && clickedPlayer != playerIn) {
				
				// Spieler wurde gefunden, der nicht der Spieler selbst ist.
				// Der Zielspieler wird um 2 Herzen geheilt.
				
				clickedPlayer.func_70691_i(4.0F);
				// The stack is shrunk before it is read again, so the SUCCESS result returns the
				// reduced stack; a stack of 1 comes back with a count of 0.
				playerIn.func_184586_b(handIn).func_190918_g(1);
				return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
			}
			
		}  
		
		// Reached when field_72995_K is true, when no player is found, or when the player found is
		// the user; the held stack is returned unchanged.
		return new ActionResult<ItemStack>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));

	}

	@Override
	public boolean func_111207_a(ItemStack stack, EntityPlayer playerIn, EntityLivingBase target, EnumHand hand)
	{
		// Der angeklickte Spieler wird um 2 Herzen geheilt.
		if (!playerIn.field_70170_p.field_72995_K && target instanceof EntityPlayer && target != playerIn) {
			// Uses the same 4.0F amount as the right-click path, so both ways of using the item
			// give an equal effect.
			target.func_70691_i(4.0F);
			stack.func_190918_g(1);
			return true;
		}
		// Returned for non-player targets, for self-targeting and on the side where field_72995_K
		// is true; the stack is left as it was.
		return false;
	}
	
}
