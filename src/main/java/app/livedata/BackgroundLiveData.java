package app.livedata;

public class BackgroundLiveData {
}
