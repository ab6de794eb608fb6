package zc;

public class DetailItem {
}
