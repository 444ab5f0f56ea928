/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Images loaded from a classpath folder; one of them, by index, is shown. */
public class ShapeImage extends Shape {
	private static final long serialVersionUID = 1L;
	private final String folder;
	private List<String> fileNames = new ArrayList<>();
	private double width, height;
	private int index;

	public ShapeImage(Agent presentable, ShapeDrawMode drawMode, boolean isPublic, double x, double y, double z, double rotation,
			double width, double height, String folder, String... fileNames) {
		super(presentable, drawMode, isPublic, x, y, z, rotation);
		this.folder = folder;
		this.width = width;
		this.height = height;
		for (String fileName : fileNames) {
			add(fileName);
		}
	}

	/** Loads the file from the folder; fails with the file's name when it is missing. */
	public void add(String fileName) {
		String path = folder + fileName;
		try (InputStream in = ShapeImage.class.getResourceAsStream(path)) {
			if (in == null) {
				throw new IllegalArgumentException("Image file not found: " + path);
			}
			ImageIO.read(in);
			fileNames.add(fileName);
		} catch (IOException e) {
			throw new UncheckedIOException("Image file not readable: " + path, e);
		}
	}

	public void remove(int i) {
		fileNames.remove(i);
	}

	public int getImageCount() {
		return fileNames.size();
	}

	public String getImageFileName(int i) {
		return fileNames.get(i);
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public double getWidth() {
		return width;
	}

	public void setWidth(double width) {
		this.width = width;
	}

	public double getHeight() {
		return height;
	}

	public void setHeight(double height) {
		this.height = height;
	}

	@Override
	public ShapeImage clone() {
		ShapeImage copy = (ShapeImage) super.clone();
		copy.fileNames = new ArrayList<>(fileNames);
		return copy;
	}
}
