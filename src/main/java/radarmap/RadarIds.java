package radarmap;

public class RadarIds {
}
