package unnamed;

public class LocationUtils {

    private static double toRadians(double angdeg) {
        return Math.PI * angdeg / 180.0;
    }

    public static double distanceMeters(double lat1,double lng1, double lat2, double lng2) {
        final double earthRadius = 6378137.0;
        double radLat1 = toRadians(lat1);
        double radLat2 = toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = toRadians(lng1) - toRadians(lng2);
        // Haversine great-circle distance on a sphere with a 6378137 m radius; inputs are in
        // degrees.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a/2),2) + Math.cos(radLat1)*Math.cos(radLat2)*Math.pow(Math.sin(b/2),2)));
        s = s *earthRadius;
        // Rounds to 0.1 mm, e.g. 123.456789 becomes 123.4568.
        s = Math.round(s*10000)/10000.0;
        return s;
    }

    public static String formatDistance(double lat1,double lng1, double lat2, double lng2) {
        Double distance = distanceMeters(lat1, lng1, lat2, lng2);

        // 小数只限制到一位
        if(distance < 1d) {
            return "1m";
        } else if(distance < 1000) {
            return distance.intValue() + "m";
        } else {
            double a = distance / 1000;
            return String.format("%.1f", a) + "Km";
        }
    }

	public static String formatDistanceText(String lat1, String lng1,String lat2,String lng2){
		String distanceString = "";
		// Any unparsable coordinate makes this return an empty string.
		try{
			distanceString = formatDistance(Double.valueOf(lat1), Double.valueOf(lng1), Double.valueOf(lat2), Double.valueOf(lng2));
		}catch(NumberFormatException e){
			Logger.warn(null, "LocationUtils smartDistance error : " + e.toString());
		}
		return distanceString;
	}
}
