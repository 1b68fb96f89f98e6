#!/bin/sh
set -e
command -v aapt >/dev/null || { apt-get update; apt-get install -y aapt; }
rm -rf build
mkdir build
cd build
sed -E 's#(.*):(.*):(.*):(.*)#<dependency><groupId>\1</groupId><artifactId>\2</artifactId><version>\3</version><type>\4</type></dependency>#' >pom.xml <<END
<project><modelVersion>4.0.0</modelVersion><groupId>ba.tredus</groupId><artifactId>app</artifactId><version>1</version><dependencies>
androidx.appcompat:appcompat:1.4.2:aar
androidx.coordinatorlayout:coordinatorlayout:1.2.0:aar
androidx.webkit:webkit:1.4.0:aar
org.apache.cordova:framework:10.1.1:aar
org.robolectric:robolectric:4.18.1:jar
org.robolectric:android-all:14-robolectric-10818077:jar
junit:junit:4.13.2:jar
</dependencies></project>
END
mvn -q dependency:copy-dependencies -DoutputDirectory=libs
tar xzf "$(npm pack -q @capacitor/android@4.8.2)"
for aar in libs/*.aar; do
  unzip -qd ${aar%.aar} $aar
  mv ${aar%.aar}/classes.jar ${aar%.aar}.jar
done
sed -i 's/<id /<item type="id" /' libs/*/res/values/*.xml
capacitor=package/capacitor/src/main
aapt package -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -I libs/android-all-*.jar \
  -S ../src/main/res -S $capacitor/res $(printf ' -S %s' libs/*/res) -A ../src/main/assets -A $capacitor/assets \
  -F app.apk -J . --custom-package com.getcapacitor.android \
  --extra-packages $(grep -ho 'package="[^"]*' libs/*/AndroidManifest.xml | cut -c10- | paste -sd:)
javac -d classes -cp 'libs/*' $(find ../src/*/java . -name '*.java')
java -cp "../src/test/resources:classes:libs/*" org.junit.runner.JUnitCore ba.tredus.app.MainActivityTest
