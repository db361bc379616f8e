/*
 * Plain data holder. The inner class CompletionRate keeps three integer counts with a getter and
 * setter for each. Because CompletionRate is not static, each instance needs an enclosing
 * FootprintBean to create it.
 */
package user.westrip.com.newframe.bean.footprint_bean;

public class FootprintBean {
    public class CompletionRate {

        /**
         * Starts at 0 explicitly. The other two ints also default to 0, so a fresh CompletionRate
         * reports zero for all three values.
         */
        private int hasGoneNum = 0;
        private int wishNum;
        private int yearCompletionRate;

        public int getHasGoneNum() {
            return hasGoneNum;
        }

        public void setHasGoneNum(int hasGoneNum) {
            this.hasGoneNum = hasGoneNum;
        }

        public int getWishNum() {
            return wishNum;
        }

        public void setWishNum(int wishNum) {
            this.wishNum = wishNum;
        }

        public int getYearCompletionRate() {
            return yearCompletionRate;
        }

        public void setYearCompletionRate(int yearCompletionRate) {
            this.yearCompletionRate = yearCompletionRate;
        }
    }
}
