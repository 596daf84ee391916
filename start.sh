#!/usr/bin/env bash
# Starts the app under Robolectric as Android would (the manifest's launcher activity), prints the texts on the
# screen and saves screenshots to maven/app/target/screen-*.png. Builds first (skipping the tests).
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi
# the stand-in servers (stubs/server): host names of the web services point at this machine for the run
mkdir -p target/stub-server
python3 stubs/server/stub_server.py target/stub-server > target/stub-server/server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
mvn -B -q --no-transfer-progress install -DskipTests
mvn -B --no-transfer-progress -pl maven/app surefire:test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -DtrimStackTrace=false -Dsurefire.useFile=false | grep -v '^\[INFO\]' || true
