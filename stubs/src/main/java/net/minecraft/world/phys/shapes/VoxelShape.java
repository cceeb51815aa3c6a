// Stand-in for the game's VoxelShape: a list of boxes, each as x1, y1, z1, x2, y2, z2 in block units.
package net.minecraft.world.phys.shapes;

import java.util.List;

public class VoxelShape {
	final List<double[]> boxes;

	public VoxelShape(double[]... boxes) { this.boxes = List.of(boxes); }
}
