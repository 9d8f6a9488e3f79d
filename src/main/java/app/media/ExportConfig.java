/*
 * Bundles export settings as public fields with getters: compress format, quality, output
 * directory, file name, a Dimensions3 region and width/height limits. Nothing here checks or
 * applies them.
 */
package app.media;

import android.graphics.Bitmap;

/**
 * Configuration for file export
 */
public class ExportConfig {
    public Bitmap.CompressFormat format;
    public int quality;
    public String outputDir;
    public String fileName;
    /**
     * The Dimensions3 is held by reference, so calling its setters changes this config too.
     */
    public Dimensions3 region;

    public int maxWidth;
    public int maxHeight;

    /**
     * Parameter order differs from field order because the two int limits come first, so swapping
     * maxWidth, maxHeight or quality still compiles.
     */
    public ExportConfig(
            int maxWidth,
            int maxHeight,
            Bitmap.CompressFormat format,
            int quality,
            String outputDir,
            String fileName,
            Dimensions3 region) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.format = format;
        this.quality = quality;
        this.outputDir = outputDir;
        this.fileName = fileName;
        this.region = region;
    }

    public Bitmap.CompressFormat getFormat() {
        return format;
    }

    public int getQuality() {
        return quality;
    }

    public Dimensions3 getRegion() {
        return region;
    }

    public String getOutputDir() {
        return outputDir;
    }

    public String getFileName() {
        return fileName;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }
}
