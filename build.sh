#!/bin/sh
set -e
# Packs the resources under R.java's ids, then builds and tests under Robolectric.
mkdir -p target
awk '/class /{t=$5} / int /{printf "com.syrador.dbu_hub:%s/%s = 0x%x\n", t, $4, $6}' src/main/java/com/syrador/dbu_hub/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.apk
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target
unzip -oq target/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
