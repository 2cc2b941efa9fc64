// Stand-in for Minecraft's MatrixStack: the transform stack handed through rendering, here only passed along.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
