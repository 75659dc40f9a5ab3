/*
 * Countdown used by VoiceRecordHandler while recording. Each tick pushes the remaining whole
 * seconds to the owner's chat input, and finishing does nothing.
 */
package unnamed;

import android.os.CountDownTimer;

class RecordCountDownTimer extends CountDownTimer {

    final VoiceRecordHandler owner;

    RecordCountDownTimer(VoiceRecordHandler owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors, so 2500 ms left shows as 2.
        int second = (int) (millisUntilFinished / 1000);
        owner.chatInput.updateRecordDuration(second);
    }

    @Override
    public void onFinish() {

    }
}
