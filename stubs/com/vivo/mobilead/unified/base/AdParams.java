// Stand-in for the ad SDK (not the real one), written from the project's calls.
package com.vivo.mobilead.unified.base;

public class AdParams {
    private final String positionId;
    private final int splashOrientation;

    private AdParams(Builder builder) {
        this.positionId = builder.positionId;
        this.splashOrientation = builder.splashOrientation;
    }

    public String getPositionId() {
        return positionId;
    }

    /**
     * 1 portrait, 2 landscape.
     */
    public int getSplashOrientation() {
        return splashOrientation;
    }

    public static class Builder {
        private final String positionId;
        private int splashOrientation = 1;

        public Builder(String positionId) {
            this.positionId = positionId == null ? "" : positionId;
        }

        // The fetch timeout and the floor price only matter to a real ad network.
        public Builder setFetchTimeout(int fetchTimeout) {
            return this;
        }

        public Builder setFloorPrice(int floorPrice) {
            return this;
        }

        public Builder setSplashOrientation(int splashOrientation) {
            this.splashOrientation = splashOrientation;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
