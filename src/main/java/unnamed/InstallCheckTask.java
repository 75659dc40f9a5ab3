/*
 * Checks whether the installer's package is still installing. If it is, the install is cancelled
 * and a dialog offers to retry or cancel. Otherwise a failed status is logged and one thread
 * waiting on Installer.lock is woken.
 */
package unnamed;

import com.alipay.sdk.app.ResultStatus;

class InstallCheckTask implements Runnable
{
  final Installer installer;

  InstallCheckTask(Installer paramInstaller)
  {
    this.installer = paramInstaller;
  }

  public void run()
  {
    if (AppInstallUtil.isInstalling(this.installer.context, this.installer.packageInfo))
    {
      AppInstallUtil.cancelInstall(this.installer.context, this.installer.packageInfo);
      
      this.installer.dialog = DialogHelper.show(this.installer.context, "提示", "是否取消安装？", "重新安装", new RetryListener(this), "取消", new CancelListener(this));
    }
    else
    {
      synchronized (Installer.lock)
      {
        ResultStatus localResultStatus = ResultStatus.a(ResultStatus.FAILED);
        StatusLogger.log(StatusLogger.format(localResultStatus.a(), localResultStatus.b(), ""));
        try
        {
          // notify may only be called while holding the lock, which is why it sits inside the
          // synchronized block.
          Installer.lock.notify();
        }
        catch (Exception localException)
        {
          ErrorReporter2.report(localException);
        }
      }
    }
  }
}
