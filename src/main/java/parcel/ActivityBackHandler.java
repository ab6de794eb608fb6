package parcel;

public class ActivityBackHandler {
}
