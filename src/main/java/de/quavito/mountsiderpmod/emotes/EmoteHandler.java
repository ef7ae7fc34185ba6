/*
 * Sets a biped model's part angles for whichever emote an entity is performing, working directly
 * on the model passed in. An emote counts as active when its flag in the entity's data is set, or,
 * when isOurPlayer holds, when the matching event class's static prev...Held counter is above
 * zero. The nesting gives each emote a fixed priority, hug first and sit last. Held emotes scale
 * their angles by progress toward EmoteEvent.MAX_HELD, while yes, no, knock and wave animate from
 * field_70173_aa. Sitting also offsets field_70163_u once through func_70107_b and reverses that
 * afterwards.
 */
package de.quavito.mountsiderpmod.emotes;

import de.quavito.mountsiderpmod.emotes.event.EmoteEvent;
import de.quavito.mountsiderpmod.emotes.event.FailEvent;
import de.quavito.mountsiderpmod.emotes.event.FposeEvent;
import de.quavito.mountsiderpmod.emotes.event.HandingEvent;
import de.quavito.mountsiderpmod.emotes.event.HbackEvent;
import de.quavito.mountsiderpmod.emotes.event.HugEvent;
import de.quavito.mountsiderpmod.emotes.event.KnockEvent;
import de.quavito.mountsiderpmod.emotes.event.NoEvent;
import de.quavito.mountsiderpmod.emotes.event.SelfieEvent;
import de.quavito.mountsiderpmod.emotes.event.SitEvent;
import de.quavito.mountsiderpmod.emotes.event.WaveEvent;
import de.quavito.mountsiderpmod.emotes.event.YesEvent;
import de.quavito.mountsiderpmod.emotes.event.YposeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class EmoteHandler {

    /**
     * Blend factor between each emote's prev...Held and ...Held counters in the heldPercent
     * formulas below: 0 uses the previous count and 1 the current one.
     */
    private static float thirdPersonPartialTicks;

    /**
     * Any part an emote leaves alone keeps the value it already had. With no emote or sit active,
     * nothing on the model changes.
     */
    public static void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity, ModelBiped modelPlayer) {

        // The held counters in the event classes are static, so they are consulted only when the
        // entity's func_145782_y value matches that of Minecraft's field_71439_g. Every other
        // entity relies on its data flags alone.
        boolean isOurPlayer = entity.func_145782_y() == Minecraft.func_71410_x().field_71439_g.func_145782_y();
        float ticks = entity.field_70173_aa / 8.0F;
        float nextTicks = (entity.field_70173_aa + 1) / 8.0F;
        // ticks moves from field_70173_aa / 8 toward (field_70173_aa + 1) / 8 by the fraction that
        // func_184121_ak() returns.
        ticks += ((nextTicks - ticks) * Minecraft.func_71410_x().func_184121_ak());
        // Folding ticks into [0, 2) and mirroring the upper half gives a triangle wave from -0.5
        // to 0.5 that repeats every 16 counts. With func_184121_ak() at 0, field_70173_aa 0 gives
        // -0.5 and 8 gives 0.5 (ticks 1.0 is not above 1). At 12, ticks is 1.5 and move is 0, and
        // at 16 the cycle starts over.
        ticks %= 2.0F;
        float move = ticks - 0.5F;
        if (ticks > 1.0F) {
            move = 1.5F - ticks;
        }

        // Each level pairs the entity's data flag with the counter for isOurPlayer; a set flag or
        // a positive counter sends control to that level's else branch. So hug outranks handing,
        // handing outranks fail, and so on down to yes, and sit is checked only when none of those
        // eleven applies.
        if (!entity.getEntityData().func_74767_n("hug") && (!isOurPlayer || !(HugEvent.prevHugHeld > 0))) {
            if (!entity.getEntityData().func_74767_n("handing") && (!isOurPlayer || !(HandingEvent.prevHandingHeld > 0))) {
                if (!entity.getEntityData().func_74767_n("fail") && (!isOurPlayer || !(FailEvent.prevFailHeld > 0))) {
                    if (!entity.getEntityData().func_74767_n("hback") && (!isOurPlayer || !(HbackEvent.prevHbackHeld > 0))) {
                        if (!entity.getEntityData().func_74767_n("fpose") && (!isOurPlayer || !(FposeEvent.prevFposeHeld > 0))) {
                            if (!entity.getEntityData().func_74767_n("ypose") && (!isOurPlayer || !(YposeEvent.prevYposeHeld > 0))) {
                                if (!entity.getEntityData().func_74767_n("wave") && (!isOurPlayer || !(WaveEvent.prevWaveHeld > 0))) {
                                    if (!entity.getEntityData().func_74767_n("knock") && (!isOurPlayer || !(KnockEvent.prevKnockHeld > 0))) {
                                        if (!entity.getEntityData().func_74767_n("selfie") && (!isOurPlayer || !(SelfieEvent.prevSelfieHeld > 0))) {
                                            if (!entity.getEntityData().func_74767_n("no") && (!isOurPlayer || !(NoEvent.prevNoHeld > 0))) {
                                                if (!entity.getEntityData().func_74767_n("yes") && (!isOurPlayer || !(YesEvent.prevYesHeld > 0))) {
                                                    // The same offset is subtracted when sitting starts
                                                    // and added back when it ends, so a change here
                                                    // applies to both moves.
                                                    float sitHeightOffset = 0.3F; // Anpassbare Variable für die Sitzhöhe
                                                    if (entity.getEntityData().func_74767_n("sit") || (isOurPlayer && SitEvent.prevSitHeld > 0)) {
                                                        // Sitzposition für die Beine
                                                        modelPlayer.field_178721_j.field_78795_f = (float) (-Math.PI / 2); // Rechtes Bein nach vorne
                                                        modelPlayer.field_178722_k.field_78795_f = (float) (-Math.PI / 2); // Linkes Bein nach vorne
                                                        modelPlayer.field_178721_j.field_78796_g = 0.0F; // Keine seitliche Drehung
                                                        modelPlayer.field_178722_k.field_78796_g = 0.0F; // Keine seitliche Drehung

                                                        // Haltung des Körpers
                                                        modelPlayer.field_78115_e.field_78795_f = 0.0F; // Oberkörper bleibt aufrecht

                                                        // Spieler einmal absenken, wenn es ein Spieler ist (dieser Code läuft in jedem Frame)
                                                        if (entity instanceof EntityPlayer && !entity.getEntityData().func_74767_n("sitLowered")) {
                                                            // Passes field_70165_t and field_70161_v unchanged
                                                            // with field_70163_u lowered by sitHeightOffset,
                                                            // e.g. 64.0 becomes 63.7.
                                                            entity.func_70107_b(entity.field_70165_t, entity.field_70163_u - sitHeightOffset, entity.field_70161_v);
                                                            // Keeping the flag in the entity's data lets it
                                                            // survive between calls and tells the branch below
                                                            // to undo exactly one offset.
                                                            entity.getEntityData().func_74757_a("sitLowered", true);
                                                        }
                                                    } else if (entity.getEntityData().func_74767_n("sitLowered")) {
                                                        // Nach dem Sitzen wieder anheben
                                                        entity.func_70107_b(entity.field_70165_t, entity.field_70163_u + sitHeightOffset, entity.field_70161_v);
                                                        // The raise is reached only when no higher-priority
                                                        // emote is active either, because this branch sits
                                                        // inside every other check. If a wave starts after
                                                        // sitting, the entity stays lowered until the wave
                                                        // ends.
                                                        entity.getEntityData().func_74757_a("sitLowered", false);
                                                    }
                                                } else {
                                                    //Yes
                                                    modelPlayer.field_78116_c.field_78795_f = move;
                                                }
                                            } else {
                                                //No
                                                modelPlayer.field_78116_c.field_78796_g = move;
                                            }
                                        } else {
                                            //Selfie
                                            float heldPercent = ((SelfieEvent.prevSelfieHeld + (SelfieEvent.selfieHeld - SelfieEvent.prevSelfieHeld) * thirdPersonPartialTicks) / EmoteEvent.MAX_HELD);
                                            // Other entities show the pose at full strength,
                                            // because the static counters are read only for
                                            // isOurPlayer. Otherwise heldPercent is the blended
                                            // counter over MAX_HELD: prev 4 and current 8 with a
                                            // blend of 0.5 gives 6 / MAX_HELD.
                                            if (!isOurPlayer) heldPercent = 1.0F;
                                            modelPlayer.field_78116_c.field_78795_f = -0.5205006F;
                                            modelPlayer.field_78116_c.field_78796_g = -0.5576792F;
                                            // Only this angle grows with heldPercent, reaching 60
                                            // degrees (about 1.047 rad) at full hold; the other
                                            // selfie angles are fixed.
                                            modelPlayer.field_178723_h.field_78808_h = (float) Math.toRadians(60.0F * heldPercent);
                                            modelPlayer.field_178724_i.field_78795_f = -2.342252F;
                                            modelPlayer.field_178724_i.field_78796_g = -0.5948578F;
                                        }
                                    } else {
                                        //Knock
                                        modelPlayer.field_178723_h.field_78795_f = (float) (Math.PI - (Math.sin(entity.field_70173_aa * 0.27F)) * 0.5D);
                                    }
                                } else {
                                    //Wave
                                    modelPlayer.field_178723_h.field_78795_f = -0.1F;
                                    modelPlayer.field_178723_h.field_78796_g = 1.570796F;
                                    // Knock and wave share sin(field_70173_aa * 0.27), which runs
                                    // from -1 to 1 and repeats about every 23.3 counts. Knock
                                    // therefore swings between π - 0.5 and π + 0.5. This wave
                                    // angle, one radian lower, swings between about 1.64 and 2.64.
                                    modelPlayer.field_178723_h.field_78808_h = (float) (Math.PI - 1.0D - (Math.sin(entity.field_70173_aa * 0.27F)) * 0.5D);
                                    modelPlayer.field_178724_i.field_78808_h = -0.3346075F;
                                }
                            } else {
                                //YPose
                                float heldPercent = ((YposeEvent.prevYposeHeld + (YposeEvent.yposeHeld - YposeEvent.prevYposeHeld) * thirdPersonPartialTicks) / EmoteEvent.MAX_HELD);
                                if (!isOurPlayer) heldPercent = 1.0F;
                                // At half hold the x angles are -67.5 degrees (about -1.178 rad)
                                // and the y angles are 37.5 and -37.5. At full hold they reach
                                // -135, 75 and -75 degrees.
                                modelPlayer.field_178723_h.field_78795_f = (float) Math.toRadians(-135.0F * heldPercent);
                                modelPlayer.field_178723_h.field_78796_g = (float) Math.toRadians(75.0F * heldPercent);
                                modelPlayer.field_178724_i.field_78795_f = (float) Math.toRadians(-135.0F * heldPercent);
                                modelPlayer.field_178724_i.field_78796_g = (float) Math.toRadians(-75.0F * heldPercent);
                            }
                        } else {
                            //F-Pose
                            float heldPercent = ((FposeEvent.prevFposeHeld + (FposeEvent.fposeHeld - FposeEvent.prevFposeHeld) * thirdPersonPartialTicks) / EmoteEvent.MAX_HELD);
                            if (!isOurPlayer) heldPercent = 1.0F;
                            // Every angle scales linearly from 0, and the two parts mirror each
                            // other in y and z. At full hold x is -30 for both, y is -35 and 35,
                            // and z is -15 and 15 degrees.
                            modelPlayer.field_178723_h.field_78795_f = (float) Math.toRadians(-30.0F * heldPercent);
                            modelPlayer.field_178723_h.field_78796_g = (float) Math.toRadians(-35.0F * heldPercent);
                            modelPlayer.field_178723_h.field_78808_h = (float) Math.toRadians(-15.0F * heldPercent);
                            modelPlayer.field_178724_i.field_78795_f = (float) Math.toRadians(-30.0F * heldPercent);
                            modelPlayer.field_178724_i.field_78796_g = (float) Math.toRadians(35.0F * heldPercent);
                            modelPlayer.field_178724_i.field_78808_h = (float) Math.toRadians(15.0F * heldPercent);
                        }
                    } else {
                        //H-Back
                        float heldPercent = ((HbackEvent.prevHbackHeld + (HbackEvent.hbackHeld - HbackEvent.prevHbackHeld) * thirdPersonPartialTicks) / EmoteEvent.MAX_HELD);
                        if (!isOurPlayer) heldPercent = 1.0F;
                        // This angle is 30 degrees from the first frame, while the other five
                        // scale with heldPercent up to 35 and 15 degrees in size.
                        modelPlayer.field_178723_h.field_78795_f = (float) Math.toRadians(30.0D);
                        modelPlayer.field_178723_h.field_78796_g = (float) Math.toRadians(35.0F * heldPercent);
                        modelPlayer.field_178723_h.field_78808_h = (float) Math.toRadians(-15.0F * heldPercent);
                        modelPlayer.field_178724_i.field_78795_f = (float) Math.toRadians(30.0F * heldPercent);
                        modelPlayer.field_178724_i.field_78796_g = (float) Math.toRadians(-35.0F * heldPercent);
                        modelPlayer.field_178724_i.field_78808_h = (float) Math.toRadians(15.0F * heldPercent);
                    }
                } else {
                    //Fail
                    modelPlayer.field_178723_h.field_78795_f = -2.193538F;
                    modelPlayer.field_178723_h.field_78796_g = -0.7063936F;
                    modelPlayer.field_78116_c.field_78795_f = 0.4461433F;
                    modelPlayer.field_78116_c.field_78796_g = 0.5007752F;
                }
            } else {
                //Handing
                float heldPercent = ((HandingEvent.prevHandingHeld + (HandingEvent.handingHeld - HandingEvent.prevHandingHeld) * thirdPersonPartialTicks) / EmoteEvent.MAX_HELD);
                if (!isOurPlayer) heldPercent = 1.0F;
                // Only field_178723_h moves here, up to -90 degrees (about -1.571 rad); hug below
                // applies the same angle to field_178724_i too.
                modelPlayer.field_178723_h.field_78795_f = (float) Math.toRadians(-90.0F * heldPercent);
            }
        } else {
            //Hug
            float heldPercent = ((HugEvent.prevHugHeld + (HugEvent.hugHeld - HugEvent.prevHugHeld) * thirdPersonPartialTicks) / EmoteEvent.MAX_HELD);
            if (!isOurPlayer) heldPercent = 1.0F;
            modelPlayer.field_178723_h.field_78795_f = (float) Math.toRadians(-90.0F * heldPercent);
            modelPlayer.field_178724_i.field_78795_f = (float) Math.toRadians(-90.0F * heldPercent);
        }
    }
}
