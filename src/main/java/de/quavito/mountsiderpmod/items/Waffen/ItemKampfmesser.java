/*
 * Makes a blade item in the same way as ItemBrotmesser, but with a material that has more uses and
 * larger fixed main-hand amounts that replace the sword's own entries for two attribute keys.
 */
package de.quavito.mountsiderpmod.items.Waffen;

import com.google.common.collect.Multimap;

import de.quavito.mountsiderpmod.init.ModCreativeTabs;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraftforge.common.util.EnumHelper;

public class ItemKampfmesser extends ItemSword{
	
	/**
	 * Added once when the class loads: harvest level 0, 131 uses, efficiency 2.0, damage 5.5 and
	 * enchantability 15.
	 */
	private static final ToolMaterial KAMPFMESSER_MATERIAL = EnumHelper.addToolMaterial("KAMPFMESSER_MATERIAL", 0, 131, 2.0F, 5.5F, 15);

	public ItemKampfmesser() {
		super(KAMPFMESSER_MATERIAL); 
		this.func_77625_d(1); 
		this.func_77637_a(ModCreativeTabs.MOUNT_SIDE_TAB); 
	}

	@Override //Baut die Werte, des Items
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack itemStack)
	{
		Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, itemStack);

		// In any slot other than the main hand, the parent's map is returned as it is.
		if (equipmentSlot == EntityEquipmentSlot.MAINHAND)
		{
			// Die Werte des Schwerts mit denselben IDs ersetzen
			multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
			multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
			// The keys are cleared first because a Multimap allows several values per key. The
			// replacements are 4.5 and 1.2, both with operation 0, a flat addition.
			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 4.5D, 0));
			multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", 1.2D, 0));
		}

		return multimap;
	}

}
