// Stand-in: Create's ExtendoGripRenderHandler.
package com.simibubi.create.content.equipment.extendoGrip;

public class ExtendoGripRenderHandler { public static float mainHandAnimation, lastMainHandAnimation; }
